/*
 * Replays one of four small composables chosen by kind, each taking its single argument from arg:
 * a fallback icon for an IconData, a CategoryChip with a Function0, a ChatActionIcon for a
 * ChatActionIndicator's type, or an icon picked by an IconSpec's kind. Every branch first checks
 * whether composition may skip it and, if so, jumps to the end of its group instead of drawing.
 * For an IconSpec, the Share and Clear vectors are built from path commands on first use and kept
 * in static fields so that later compositions reuse them, while Create draws the help icon
 * instead.
 */
package app.chat.screen;

import app.core2.CategoryChipKt;

import encoding.CompositeEncoderImpl;

import material.IconBlock;

import androidx.compose.runtime.Composer;

import app.ui3.MaterialIcons;
import app.ui3.AppIcons;

import io.ktor.websocket.z_2;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.SolidBrush;
import graphics.ColorConstants;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode.CurveTo;
import vector.VectorPaths;

import app.chat.HashUtils;
import app.chat.data.ChatActionIndicator;
import app.core2.ComposeParcelHelpers;
import app.util.IconData;
import action.IconSpec;
import action.IconKind;
import app.ui.screens.ComposeScreens;

public final class IconLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value is
     * treated as an IconSpec.
     */
    public final int kind;
    /**
     * Single argument whose type depends on kind; each branch casts it, so a mismatched pair fails
     * with ClassCastException when invoked.
     */
    public final Object arg;

    public IconLambda(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object arg = this.arg;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // When the low two bits of the changed mask equal 2 and the composer reports
                    // that it is skipping, skipToGroupEnd moves past this content and leaves the
                    // earlier output in place; otherwise the branch draws. The same test opens
                    // every branch.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        AppIcons.instance.drawFallbackIcon(((IconData) arg).icon, null, 0L, composer, 3072);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CategoryChipKt.CategoryChip(null, (Function0) arg, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeScreens.ChatActionIcon(null, ((ChatActionIndicator) arg).type, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconSpec spec = (IconSpec) arg;
                        IconKind kindValue = spec.kind;
                        IconKind createKind = IconKind.Create;
                        // Create is checked by identity before any vector work, so this path calls
                        // only drawHelpIcon and leaves the Share and Clear caches untouched.
                        if (kindValue == createKind) {
                            // The two branches open replaceable groups with different keys, so
                            // composition keeps their slots apart when spec.kind switches between
                            // Create and another kind; each start must be matched by the end that
                            // follows it.
                            composer.startReplaceableGroup(-1994954030);
                            AppIcons.instance.drawHelpIcon(null, 0L, composer, 384);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1994863417);
                            // The inner group wraps only the choice of vector and is closed before
                            // drawIcon, while the outer group stays open until after drawing; the
                            // starts and ends must stay balanced in this nesting order.
                            composer.startReplaceableGroup(-202895578);
                            IconKind shareKind = IconKind.Share;
                            // spec.kind is read again here and compared by identity against Share,
                            // then Clear, then Create.
                            IconKind kindValue2 = spec.kind;
                            ImageVector icon;
                            if (kindValue2 == shareKind) {
                                // Share icon is built once and cached
                                icon = CompositeEncoderImpl.cachedShareIcon;
                                // Null means no composition has built it yet; the first one builds
                                // it and stores it in the static field, and later ones get the
                                // same ImageVector back without rebuilding.
                                if (icon == null) {
                                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Share", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                    EmptyList emptyList = VectorPaths.emptyPath;
                                    SolidBrush brush = new SolidBrush(ColorConstants.defaultFill);
                                    z_2 pathBuilder = new z_2(1);
                                    pathBuilder.g(18.0F, 16.08F);
                                    pathBuilder.c(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                                    pathBuilder.e(8.91F, 12.7F);
                                    pathBuilder.c(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                                    pathBuilder.i(-0.04F, -0.47F, -0.09F, -0.7F);
                                    pathBuilder.f(7.05F, -4.11F);
                                    pathBuilder.c(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                                    pathBuilder.c(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                                    pathBuilder.i(-1.34F, -3.0F, -3.0F, -3.0F);
                                    pathBuilder.i(-3.0F, 1.34F, -3.0F, 3.0F);
                                    pathBuilder.c(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                                    pathBuilder.e(8.04F, 9.81F);
                                    // This CurveTo node is appended straight to the same list that
                                    // addPath receives below, so it sits between the commands
                                    // issued before and after it.
                                    ArrayList pathNodes = pathBuilder.a;
                                    pathNodes.add(new CurveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F));
                                    pathBuilder.c(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                                    pathBuilder.i(1.34F, 3.0F, 3.0F, 3.0F);
                                    pathBuilder.c(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                                    pathBuilder.f(7.12F, 4.16F);
                                    pathBuilder.c(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                                    pathBuilder.c(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                                    pathBuilder.c(1.61F, 0.0F, 2.92F, -1.31F, 2.92F, -2.92F);
                                    pathBuilder.i(-1.31F, -2.92F, -2.92F, -2.92F);
                                    pathBuilder.b();
                                    // addPath attaches the collected nodes with the solid
                                    // default-fill brush, and build then produces the ImageVector
                                    // that gets cached.
                                    ImageVectorBuilder.addPath(builder, pathNodes, brush);
                                    icon = builder.build();
                                    CompositeEncoderImpl.cachedShareIcon = icon;
                                }
                            } else if (kindValue2 == IconKind.Clear) {
                                // Clear icon is built once and cached
                                icon = ComposeParcelHelpers.cache;
                                // Same lazy build as the Share icon but with its own static field,
                                // so the two icons are cached independently.
                                if (icon == null) {
                                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Clear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                    EmptyList emptyList = VectorPaths.emptyPath;
                                    SolidBrush brush = new SolidBrush(ColorConstants.defaultFill);
                                    z_2 pathBuilder = new z_2(1);
                                    pathBuilder.g(19.0F, 6.41F);
                                    pathBuilder.e(17.59F, 5.0F);
                                    pathBuilder.e(12.0F, 10.59F);
                                    pathBuilder.e(6.41F, 5.0F);
                                    pathBuilder.e(5.0F, 6.41F);
                                    pathBuilder.e(10.59F, 12.0F);
                                    pathBuilder.e(5.0F, 17.59F);
                                    pathBuilder.e(6.41F, 19.0F);
                                    pathBuilder.e(12.0F, 13.41F);
                                    pathBuilder.e(17.59F, 19.0F);
                                    pathBuilder.e(19.0F, 17.59F);
                                    pathBuilder.e(13.41F, 12.0F);
                                    pathBuilder.b();
                                    ImageVectorBuilder.addPath(builder, pathBuilder.a, brush);
                                    icon = builder.build();
                                    ComposeParcelHelpers.cache = icon;
                                }
                            } else {
                                // Reached for any kind other than Share or Clear; only Create gets
                                // through, and any other value ends this branch with
                                // NoWhenBranchMatchedException.
                                if (kindValue2 != createKind) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                ImageVector defaultIcon = MaterialIcons.defaultIcon;
                                // The Create case here loads its icon from a drawable resource
                                // through HashUtils instead of building a vector.
                                icon = HashUtils.loadDrawableIcon(composer, -697606168, 2131165339, composer, false);
                            }
                            composer.endReplaceableGroup();
                            // Whichever vector was chosen is drawn here, labelled with
                            // spec.contentDescription, before the outer group is closed.
                            IconBlock.drawIcon(icon, spec.contentDescription, null, 0L, composer, 0, 12);
                            composer.endReplaceableGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
