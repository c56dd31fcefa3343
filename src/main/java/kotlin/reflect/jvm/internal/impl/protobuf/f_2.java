/*
 * Yields the bytes of a g_2 in order, reading each piece from its PieceIterator through a d_2. It
 * counts x down from the total size, so hasNext needs no piece lookup.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

import bytestrings.PieceIterator;

public final class f_2 implements ByteString.ByteIterator {
    public final PieceIterator v;
    public d_2 w;
    public int x;

    public f_2(g_2 string) {
        this.v = new PieceIterator(string);
        e_2 nextPiece = this.v.next();
        this.w = new d_2(nextPiece);
        this.x = string.w;
    }

    public final byte a() {
        // Move on to the next piece once the current one is used up
        if (!this.w.hasNext()) {
            e_2 nextPiece = this.v.next();
            this.w = new d_2(nextPiece);
        }
        this.x--;
        return this.w.a();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.x > 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return a();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
