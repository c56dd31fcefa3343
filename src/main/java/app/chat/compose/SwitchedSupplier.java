/*
 * A zero-argument function whose kind, fixed at construction, decides what target is and what
 * invoke does with it. It can fire a chat action indicator's click handler with that indicator's
 * own type, or build an intersection scope over a type parameter's upper bounds. It can also
 * collect the functions and variables under every name a member scope provides, or return target
 * as a List. A target of the wrong type makes invoke throw ClassCastException.
 */
package app.chat.compose;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.chat.data.ChatActionIndicator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;
import scopes.MemberNameScope;
import scopes.TypeParameterHolder;

public final class SwitchedSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchedSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChatActionIndicator indicator = (ChatActionIndicator) this.target;
                indicator.onClick.invoke(indicator.type);
                return Unit.INSTANCE;
            case 1:
                TypeParameterHolder holder = (TypeParameterHolder) this.target;
                // The scope's label is built from the descriptor's name, e.g. "Scope for type
                // parameter T".
                StringBuilder sb = new StringBuilder("Scope for type parameter ");
                sb.append(holder.descriptor.getName());
                String message = sb.toString();
                List upperBounds = holder.typeParameter.getUpperBounds();
                return TypeIntersectionScope.Companion.create(message, upperBounds);
            case 2:
                MemberNameScope scope = (MemberNameScope) this.target;
                // A HashSet keeps one copy of any descriptor reached through more than one name.
                HashSet hashSet = new HashSet();
                for (Name name : (Set<Name>) scope.context.nameProvider.invoke()) {
                    NoLookupLocation from = NoLookupLocation.FOR_NON_TRACKED_SCOPE;
                    hashSet.addAll(scope.getFunctions(name, from));
                    hashSet.addAll(scope.getVariables(name, from));
                }
                return hashSet;
            default:
                return (List) this.target;
        }
    }
}
