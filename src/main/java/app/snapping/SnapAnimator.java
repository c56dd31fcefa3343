package app.snapping;

import v2.S0_2;

/**
 * Animate to the specified snapping position.
 **/
public interface SnapAnimator {
    public Object animateTo(S0_2 state, Float currentOffset, Float targetDistance, RangeRuleGroup searchDistance, UiState callback);
}
