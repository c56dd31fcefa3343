/*
 * Holds a Float target as value, together with the m_2 animation spec to use for it.
 */
package app.snapping;

import s2.m_2;

public final class ValueAndSpec {
    public final m_2 spec;
    public final Object value;

    public ValueAndSpec(Float target, m_2 animationSpec) {
        this.value = target;
        this.spec = animationSpec;
    }
}
