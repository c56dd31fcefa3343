/*
 * Publishes one read-only list of the unit formatters in the order number, length, area, weight,
 * timespan, built by adding them to PelviRia.EMPTY.
 */
package app.format3;

import app.collect.ReadOnlyListView;
import app.core2.UiHelpers;
import app.pelviria.PelviRia;

import java.util.Collection;

public abstract class TransformSet {
   public static final ReadOnlyListView transforms = PelviRia.EMPTY.plusAll((Collection) UiHelpers.asReadOnlyList(new UnitFormatter[]{NumberFormatter.NUMBER, LengthUnit.LENGTH, AreaUnit.AREA, WeightUnit.WEIGHT, TimespanFormatter.TIMESPAN}));
}
