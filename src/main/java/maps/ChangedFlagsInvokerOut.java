// Kinds 0, 3, 4 and the default branch of ChangedFlagsInvoker (ChangedFlagsInvoker.java), moved out unchanged: the
// composables they call back (CategoryChipKt.CategoryChipPreview, a_2.a, a_2.h) are described by nothing but these
// calls, and UiUtils.ViewModelHost is out (app/ui2/TopBar.kt). Stays out of the build.
import app.core2.CategoryChipKt;
import app.ui2.UiUtils;

            case 0:
                CategoryChipKt.CategoryChipPreview(ComposeRuntimeKt.updateChangedFlags(this.$changed | 0x1), (Composer) o);
                return Unit.a;
            case 3:
                android.support.v4.media.session.a_2.a(ComposeRuntimeKt.updateChangedFlags(this.$changed | 0x1), (Composer) o);
                return Unit.a;
            case 4:
                android.support.v4.media.session.a_2.h(ComposeRuntimeKt.updateChangedFlags(this.$changed | 0x1), (Composer) o);
                return Unit.a;
            // Any kind above 5 falls through to ViewModelHost.
            default:
                UiUtils.ViewModelHost(ComposeRuntimeKt.updateChangedFlags(this.$changed | 0x1), (Composer) o);
                return Unit.a;
