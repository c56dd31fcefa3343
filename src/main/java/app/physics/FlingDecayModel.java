/*
 * Models motion whose velocity decays exponentially, v(t) = v0 * e^(rate * t), with position x(t)
 * = x0 + v0 / rate * (e^(rate * t) - 1) and limit as the speed treated as stopped. Time inputs
 * arrive in nanoseconds and are truncated to whole milliseconds before use.
 */
package app.physics;

import unit.DensityProvider;
import app.motion.FlingModel;
import app.motion.core.AnimationFrame;
import app.motion.core.CurveTable;
import app.motion.core.PhysicsConstants;

public final class FlingDecayModel implements FlingModel {
    public final float limit;
    public final float rate;

    public FlingDecayModel(float rate, float limit) {
        this.limit = Math.max(1.0E-7f, Math.abs(limit));
        // Rate is clamped to at least 1e-4 and made negative, so rate 1 becomes -4.2 and e^(rate *
        // t) shrinks with time.
        this.rate = Math.max(1.0E-4f, rate) * -4.2f;
    }

    public FlingDecayModel(float initialPosition, DensityProvider densityProvider) {
        this.limit = initialPosition;
        float density = densityProvider.getDensity();
        float decayConstant = PhysicsConstants.DECAY_CONSTANT;
        // Here the rate is a positive product of the screen density and fixed factors, and the
        // limit is the first argument, unchecked.
        this.rate = density * 386.0878f * 160.0f * 0.84f;
    }

    public FlingDecayModel(float initialPosition, float initialVelocity, float limit, float rate) {
        this.limit = limit;
        this.rate = rate;
    }

    @Override
    public float getLimit() {
        return this.limit;
    }

    public double toLogTime(float velocity) {
        float[] table = CurveTable.VALUES;
        double rawDecad = (double) (Math.abs(velocity) * 0.35f) / (this.limit * this.rate);
        return Math.log(rawDecad);
    }

    @Override
    public long timeToReach(float velocity) {
        float velocityRatio = this.limit / Math.abs(velocity);
        // Solves limit = |v| * e^(rate * t) for t in milliseconds, truncates, then scales to
        // nanoseconds: limit 1, v 100 and rate -4.2 give about 1096 ms, or 1,096,000,000 ns.
        return ((long) ((((float) Math.log(velocityRatio)) * 1000.0f) / this.rate)) * 1000000;
    }

    @Override
    public float finalPosition(float x2, float vx) {
        // A speed already at or under limit does not move at all.
        if (Math.abs(vx) <= this.limit) {
            return x2;
        }
        double logLimit = Math.log(Math.abs(this.limit / vx));
        double logRate = this.rate;
        double durationMillis = (logLimit / logRate) * 1000.0d;
        float expDuration = (float) Math.exp((logRate * durationMillis) / 1000.0f);
        // The exponential here equals limit / |vx|, so the result is x2 plus vx / rate times
        // (limit / |vx| - 1).
        return (expDuration * (vx / this.rate)) + (x2 - (vx / this.rate));
    }

    public AnimationFrame sampleAt(float velocity) {
        double logTime = toLogTime(velocity);
        double decayTime = PhysicsConstants.DECAY_CONSTANT - 1.0d;
        double limitRate = this.limit * this.rate;
        double udist = Math.exp((PhysicsConstants.DECAY_CONSTANT / decayTime) * logTime) * limitRate;
        float absoluteDistance = (float) udist;
        long timeInMillis = (long) (Math.exp(logTime / decayTime) * 1000.0d);
        return new AnimationFrame(velocity, absoluteDistance, timeInMillis);
    }

    @Override
    public float velocityAt(float x2, long time) {
        float timeSeconds = (time / 1000000) / 1000.0f;
        return x2 * (float) Math.exp(this.rate * timeSeconds);
    }

    @Override
    public float positionAt(float x2, float vx, long timeNanos) {
        long timeMillis = timeNanos / 1000000;
        float velocityOverRate = vx / this.rate;
        return velocityOverRate * (float) Math.exp(this.rate * timeMillis / 1000.0f) + (x2 - velocityOverRate);
    }
}
