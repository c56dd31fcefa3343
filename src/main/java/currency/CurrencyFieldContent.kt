package currency

import app.ui.forms.ServiceFormLambda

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
): Any = ServiceFormLambda(minPrice, onMinPriceChange as (String) -> Unit, minPriceError, currency, maxPrice,
    onMaxPriceChange as (String) -> Unit, maxPriceError)
