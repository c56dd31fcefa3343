/*
 * Builds the app's vector icons once, in the static initializer, and exposes them as final
 * ImageVector fields. For the add, close and search icons it first reads a static field held by
 * another class. Only when that field is null does it build the path with a solid fill of
 * ColorSpec.defaultColor and store the result back, so every reader of that field shares one
 * instance. The keyboard-arrow-down path is cached the same way in ComposeUtils.imageLoader, while
 * the arrowDownIcon field itself comes from RememberHelper.arrowDownIcon(). AppStartup.init() runs
 * before any icon is read.
 */
package app.ui3;

import app.jobpost.ui.ComposeUtils;
import app.ui.images.UiUtils;

import com.google.common.util.concurrent.p_2;

import graphics.ColorSpec;
import graphics.SolidFill;

import helpers.RememberHelper;

import io.ktor.websocket.z_2;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import startup.AppStartup;

import updates.UpdateManagerHolder;

import vector.CloseNode;
import androidx.compose.ui.graphics.vector.PathNode.CurveTo;
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import vector.PathDefaults;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.VectorIconBuilder;
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo;

public abstract class MaterialIcons {

    /**
     * Taken as is from UiUtils.arrowBackIcon(), with no null check or fallback here.
     */
    public static final ImageVector defaultIcon;
    public static final ImageVector arrowDownIcon;
    public static final ImageVector addIcon;
    public static final ImageVector closeIcon;
    public static final ImageVector searchIcon;

    static {
        AppStartup.init();
        ImageVector loader = UiUtils.arrowBackIcon();
        defaultIcon = loader;

        if (ComposeUtils.imageLoader == null) {
            VectorIconBuilder b = new VectorIconBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            EmptyList nodes = PathDefaults.emptyNodes;
            SolidFill color = new SolidFill(ColorSpec.defaultColor);
            ArrayList list = new ArrayList<>(32);
            // The nodes trace a down-pointing chevron: from (7.41, 8.59) to (12, 13.17), relative
            // (4.59, -4.58) to (16.59, 8.59), to (18, 10), relative (-6, 6) to (12, 16), relative
            // (-6, -6) to (6, 10), and relative (1.41, -1.41) back to (7.41, 8.59) before the
            // close.
            list.add(new MoveTo(7.41f, 8.59f));
            list.add(new LineTo(12.0f, 13.17f));
            list.add(new RelativeLineTo(4.59f, -4.58f));
            list.add(new LineTo(18.0f, 10.0f));
            list.add(new RelativeLineTo(-6.0f, 6.0f));
            list.add(new RelativeLineTo(-6.0f, -6.0f));
            list.add(new RelativeLineTo(1.41f, -1.41f));
            list.add(CloseNode.instance);

            VectorIconBuilder.addPath(b, list, color);
            ComposeUtils.imageLoader = b.build();
        }

        arrowDownIcon = RememberHelper.arrowDownIcon();

        ImageVector addVector = android.support.v4.media.session.a_2.a_3;
        // Built only when the shared field is null; the result is written back to it so the next
        // reader reuses this vector.
        if (addVector == null) {
            VectorIconBuilder b = new VectorIconBuilder("Rounded.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            EmptyList nodes = PathDefaults.emptyNodes;
            SolidFill color = new SolidFill(ColorSpec.defaultColor);
            z_2 z = new z_2(1);
            z.g(18.0f, 13.0f);
            z.d(-5.0f);
            z.j(5.0f);
            z.c(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
            z.i(-1.0f, -0.45f, -1.0f, -1.0f);
            z.j(-5.0f);
            // list is z.a itself, not a copy, so the HorizontalTo added here and the VerticalTo
            // below join the same node sequence that addPath receives, after whatever z.a already
            // holds at that moment.
            ArrayList list = z.a;
            list.add(new HorizontalTo(6.0f));
            z.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
            z.i(0.45f, -1.0f, 1.0f, -1.0f);
            z.d(5.0f);
            list.add(new VerticalTo(6.0f));
            z.c(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
            z.i(1.0f, 0.45f, 1.0f, 1.0f);
            z.j(5.0f);
            z.d(5.0f);
            z.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
            z.i(-0.45f, 1.0f, -1.0f, 1.0f);
            z.b();
            VectorIconBuilder.addPath(b, list, color);
            addVector = b.build();
            android.support.v4.media.session.a_2.a_3 = addVector;
        }
        // addIcon gets the cached vector whether it was built just now or was already set.
        addIcon = addVector;

        ImageVector closeVector = p_2.v;
        // Same lazy pattern as the add icon, with p_2.v as the shared cache field.
        if (closeVector == null) {
            VectorIconBuilder b = new VectorIconBuilder("Rounded.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            EmptyList nodes = PathDefaults.emptyNodes;
            SolidFill color = new SolidFill(ColorSpec.defaultColor);
            z_2 z = new z_2(1);
            z.g(18.3f, 5.71f);
            z.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
            z.e(12.0f, 10.59f);
            z.e(7.11f, 5.7f);
            z.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
            z.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
            z.e(10.59f, 12.0f);
            z.e(5.7f, 16.89f);
            z.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
            z.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
            z.e(12.0f, 13.41f);
            z.f(4.89f, 4.89f);
            z.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
            z.c(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
            z.e(13.41f, 12.0f);
            z.f(4.89f, -4.89f);
            z.c(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f);
            z.b();
            // z.a is passed straight to addPath here because no node is added to it by hand.
            VectorIconBuilder.addPath(b, z.a, color);
            closeVector = b.build();
            p_2.v = closeVector;
        }
        closeIcon = closeVector;

        ImageVector searchVector = UpdateManagerHolder.searchIcon;
        if (searchVector == null) {
            VectorIconBuilder b = new VectorIconBuilder("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            EmptyList nodes = PathDefaults.emptyNodes;
            SolidFill color = new SolidFill(ColorSpec.defaultColor);
            z_2 z = new z_2(1);
            z.g(15.5f, 14.0f);
            z.d(-0.79f);
            z.f(-0.28f, -0.27f);
            ArrayList list = z.a;
            // These two absolute CurveTo nodes follow whatever z.a already holds, so moving them
            // relative to the z calls would reorder the outline.
            list.add(new CurveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f));
            list.add(new CurveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f));
            z.h(3.0f, 5.91f, 3.0f, 9.5f);
            z.h(5.91f, 16.0f, 9.5f, 16.0f);
            z.c(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
            z.f(0.27f, 0.28f);
            z.j(0.79f);
            z.f(5.0f, 4.99f);
            z.e(20.49f, 19.0f);
            z.f(-4.99f, -5.0f);
            z.b();
            // Nodes from here on go into the same list as the outer outline, so both outlines
            // share one addPath call and one fill.
            z.g(9.5f, 14.0f);
            list.add(new CurveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f));
            z.h(7.01f, 5.0f, 9.5f, 5.0f);
            z.h(14.0f, 7.01f, 14.0f, 9.5f);
            z.h(11.99f, 14.0f, 9.5f, 14.0f);
            z.b();
            VectorIconBuilder.addPath(b, list, color);
            searchVector = b.build();
            UpdateManagerHolder.searchIcon = searchVector;
        }
        searchIcon = searchVector;
    }
}
