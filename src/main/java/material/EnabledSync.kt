package material

import androidx.activity.OnBackPressedCallback

/**
 * The side effect of activity-compose's BackHandler: after each successful composition it copies the
 * enabled flag into the back callback.
 */
class EnabledSync(private val kind: Int, private val callback: OnBackPressedCallback, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        callback.isEnabled = enabled
    }
}
