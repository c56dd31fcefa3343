/*
 * Joins two ByteStrings into one sequence by keeping references to a left part x and a right part
 * y instead of copying bytes. Every offset-based operation compares its range with the left size
 * z. It then sends the range to the left part, to the right part shifted by z, or splits it across
 * both, left first. A and the table C back the length test in t, and B caches the hash.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import bytestrings.PieceIterator;

public final class g_2 extends ByteString {
    public final int A;
    /**
     * Cached hash; 0 means not computed yet.
     */
    public int B = 0;
    public final ByteString x;
    public final int z;
    public final ByteString y;
    public final int w;
    // Fibonacci numbers that fit in an int, followed by Integer.MAX_VALUE
    public static final int[] C;

    static {
        // The loop adds 1, then 2, 3, 5, 8 and so on, stopping once the next sum wraps to a
        // negative int.
        List<Integer> ret = new ArrayList<>();
        int previous = 1;
        int next = 1;
        do {
            ret.add(Integer.valueOf(next));
            int nextNext = previous + next;
            previous = next;
            next = nextNext;
        } while (next > 0);
        ret.add(Integer.MAX_VALUE);
        C = new int[ret.size()];
        for (int i = 0; i < C.length; i++) {
            C[i] = ret.get(i).intValue();
        }
    }

    public g_2(ByteString left, ByteString right) {
        this.x = left;
        this.y = right;
        this.z = left.size();
        this.w = this.z + right.size();
        this.A = Math.max(left.s(), right.s()) + 1;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.ByteString
    public boolean t() {
        // True when the total length reaches C[A]; e.g. A = 3 needs at least C[3] = 5 bytes.
        return this.w >= C[this.A];
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.ByteString
    public int s() {
        return this.A;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.ByteString
    public boolean u() {
        // Threads one state through y, left part then right part, and is true only when the final
        // state is 0.
        int toLeftStream = this.x.y(0, 0, this.z);
        return this.y.y(toLeftStream, 0, this.y.size()) == 0;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.ByteString
    public int z() {
        // Returns the cached hash without computing it, so it is 0 until hashCode has run.
        return this.B;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.ByteString
    public int size() {
        return this.w;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.ByteString
    public ByteString.ByteIterator v_3() {
        return new f_2(this);
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.ByteString, java.lang.Iterable
    public Iterator iterator() {
        return v_3();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString)) {
            return false;
        }
        ByteString otherByteString = (ByteString) other;
        if (this.w != otherByteString.size()) {
            return false;
        }
        if (this.w == 0) {
            return true;
        }
        // Cached hashes are compared only when both exist; a mismatch proves inequality, while a
        // match proves nothing, so the bytes are still compared.
        if (this.B != 0) {
            int otherCachedHash = otherByteString.z();
            if (otherCachedHash != 0 && this.B != otherCachedHash) {
                return false;
            }
        }
        // Both sides are walked piece by piece because their piece boundaries need not line up.
        PieceIterator thisPieces = new PieceIterator(this);
        e_2 thisPiece = thisPieces.next();
        PieceIterator thatPieces = new PieceIterator(otherByteString);
        e_2 thatPiece = thatPieces.next();
        int pos = 0;
        int thatPos = 0;
        int totalCompared = 0;
        while (true) {
            int thisRemaining = thisPiece.w.length - pos;
            int thatRemaining = thatPiece.w.length - thatPos;
            // Compares only the overlap of the current pieces; e.g. pieces of 4 and 6 bytes
            // compare 4, then this side moves to its next piece while the other keeps position 4.
            int bytesToCompare = Math.min(thisRemaining, thatRemaining);
            // After each step at least one side starts a fresh piece, so pos or thatPos is 0, and
            // D is called on that side with the other side's offset.
            boolean stillEqual = pos == 0 ? thisPiece.D(thatPiece, thatPos, bytesToCompare) : thatPiece.D(thisPiece, pos, bytesToCompare);
            if (!stillEqual) {
                return false;
            }
            totalCompared += bytesToCompare;
            if (totalCompared >= this.w) {
                if (totalCompared != this.w) {
                    throw new IllegalStateException();
                }
                return true;
            }
            if (bytesToCompare == thisRemaining) {
                pos = 0;
                thisPiece = thisPieces.next();
            } else {
                pos += bytesToCompare;
            }
            if (bytesToCompare == thatRemaining) {
                thatPiece = thatPieces.next();
                thatPos = 0;
            } else {
                thatPos += bytesToCompare;
            }
        }
    }

    @Override
    public int hashCode() {
        // Computed once over all w bytes with w as the seed; a result of 0 is stored as 1 so that
        // 0 keeps meaning not cached.
        if (this.B == 0) {
            this.B = x(this.w, 0, this.w);
            if (this.B == 0) {
                this.B = 1;
            }
        }
        return this.B;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.ByteString
    public int y(int state, int offset, int length) {
        // A range inside left is delegated and a range inside right is shifted by z; otherwise it
        // is split. E.g. z = 10, offset 8, length 5 runs 2 bytes of left from 8, then carries that
        // state into right for 3 bytes from 0.
        if (offset + length <= this.z) {
            return this.x.y(state, offset, length);
        }
        if (offset >= this.z) {
            return this.y.y(state, offset - this.z, length);
        }
        int toLeftStream = this.z - offset;
        return this.y.y(this.x.y(state, offset, toLeftStream), 0, length - toLeftStream);
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.ByteString
    public int x(int state, int offset, int length) {
        // Uses the same three-way split as y, with the left part's result seeding the right part.
        if (offset + length <= this.z) {
            return this.x.x(state, offset, length);
        }
        if (offset >= this.z) {
            return this.y.x(state, offset - this.z, length);
        }
        int toLeftStream = this.z - offset;
        return this.y.x(this.x.x(state, offset, toLeftStream), 0, length - toLeftStream);
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.ByteString
    public String A() throws UnsupportedEncodingException {
        byte[] bytes;
        // Empty takes Internal.a rather than a new array; otherwise all w bytes are copied into
        // one array before UTF-8 decoding.
        if (this.w == 0) {
            bytes = Internal.a;
        } else {
            bytes = new byte[this.w];
            r(0, bytes, 0, this.w);
        }
        return new String(bytes, "UTF-8");
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.ByteString
    public void r(int sourceOffset, byte[] target, int targetOffset, int length) {
        if (sourceOffset + length <= this.z) {
            this.x.r(sourceOffset, target, targetOffset, length);
        } else if (sourceOffset >= this.z) {
            this.y.r(sourceOffset - this.z, target, targetOffset, length);
        } else {
            // A split copy writes left's tail first and right's head just after it, at
            // targetOffset + toLeftStream.
            int toLeftStream = this.z - sourceOffset;
            this.x.r(sourceOffset, target, targetOffset, toLeftStream);
            this.y.r(0, target, targetOffset + toLeftStream, length - toLeftStream);
        }
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.ByteString
    public void C(OutputStream out, int sourceOffset, int length) {
        if (sourceOffset + length <= this.z) {
            this.x.C(out, sourceOffset, length);
        } else if (sourceOffset >= this.z) {
            this.y.C(out, sourceOffset - this.z, length);
        } else {
            int toLeftStream = this.z - sourceOffset;
            this.x.C(out, sourceOffset, toLeftStream);
            this.y.C(out, 0, length - toLeftStream);
        }
    }
}
