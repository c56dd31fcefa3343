package currency

import androidx.compose.runtime.Composer
import app.ui.forms.ServiceFormLambda
import composable.invokeScoped

/**
 * The content AppHelpersKt.currencyTextField puts in its panel: ServiceFormLambda's price range (minimum, its change and
 * error, the currency shown beside both fields, maximum, its change and error), under the name and argument names
 * currencyTextField calls it by.
 */
@Suppress("UNCHECKED_CAST")
fun CurrencyFieldContent(
    minPrice: String,
    onMinPriceChange: Function1<*, *>,
    minPriceError: String?,
    currency: String,
    maxPrice: String?,
    onMaxPriceChange: Function1<*, *>,
    maxPriceError: String?,
): Any {
    val content = ServiceFormLambda(minPrice, onMinPriceChange as (String) -> Unit, minPriceError, currency, maxPrice,
        onMaxPriceChange as (String) -> Unit, maxPriceError)
    // A plain three-argument function: the panel's remembered lambda calls its block as one.
    return { scope: Any?, composer: Composer, changed: Int -> invokeScoped(content, scope, composer, changed) }
}
