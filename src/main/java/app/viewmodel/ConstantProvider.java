/*
 * Returns a constant chosen by the integer kind: Unit for several kinds and for any unlisted one,
 * fixed strings, a Float, null, a fresh Container, or a map of CharDirectionality entries. Kinds 3
 * and 4 always throw UnknownKoinContext. Any throwable raised inside invoke leaves unchanged
 * through the generic rethrow helper.
 */
package app.viewmodel;

import app.container.Container;
import app.container.ContainerContent;
import app.util.CollectionUtils;
import app.util.MapUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import org.koin.compose.error.UnknownKoinContext;

/**
 * Supplies a fixed value chosen by {@code kind}.
 */
public final class ConstantProvider implements Function0 {
    public final int kind;

    public ConstantProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: return Unit.INSTANCE;
                case 1: {
                    // Directionality entries keyed by their numeric value.
                    AbstractList entries = (AbstractList) CharDirectionality.getEntries();
                    // Each call builds a new map; the capacity derived from the entry count is
                    // floored at 16 on the next line.
                    int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(entries, 10));
                    Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object entry : entries) {
                        // Map order follows getEntries; if two entries shared a value, the later
                        // one would replace the earlier.
                        map.put(((CharDirectionality) entry).getValue(), entry);
                    }
                    return map;
                }
                case 2: return Unit.INSTANCE;
                case 3: throw new UnknownKoinContext();
                case 4: throw new UnknownKoinContext();
                case 5: return "ChatFlow.State.DISCONNECTED";
                case 6: return "ChatFlow.State.CONNECTED";
                case 7: return "ChatFlow.State.CONNECTING";
                case 8: return "UIScreenStateVariant.Default";
                case 9: return "UIScreenStateVariant.Loading";
                case 10: return "UIScreenStateVariant.Success";
                case 11: return "Lifecycle.Event.ON_START";
                case 12: return "Lifecycle.Event.ON_STOP";
                case 13: return Unit.INSTANCE;
                case 14: return Unit.INSTANCE;
                case 15: return Unit.INSTANCE;
                // A new Container is created on every call.
                case 16: return new Container(new ContainerContent());
                case 17: return "Exception handled by caller";
                case 18: return "No validation map provided, reporting error";
                case 19: return "Validation map provided, handling validation";
                case 20: return "Reporting error";
                case 21: return "Non-validation exception occurred, reporting error";
                // Callers must accept a null result for kind 22.
                case 22: return null;
                case 23: return 1250.0F;
                case 24: return "DragValue.EndUp";
                case 25: return "DragValue.EndDown";
                case 26: return "DragValue.Start";
                default: return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // This also catches the UnknownKoinContext thrown for kinds 3 and 4, which leaves
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and the
        // RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
