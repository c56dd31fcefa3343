/*
 * Publishes one read-only list of the shared case transforms in the order uppercase, lowercase,
 * capitalize, built by adding them to PelviRia.EMPTY.
 */
package app.format3;

import app.collect.ReadOnlyListView;
import app.core2.UiHelpers;
import app.pelviria.PelviRia;

import java.util.Collection;

public abstract class CaseTransformSet {
   public static final ReadOnlyListView caseTransforms = PelviRia.EMPTY.plusAll((Collection) UiHelpers.asReadOnlyList(new Transform[]{UppercaseTransform.INSTANCE, LowercaseTransform.INSTANCE, CapitalizeTransform.INSTANCE}));
}
