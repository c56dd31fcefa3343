package callbacks

import util.records.Source

/** A callback run with a record source (util.records.InvokeAdapter calls it). */
interface SourceCallback : (Source) -> Unit
