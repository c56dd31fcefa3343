package F0

/**
 * The filters the filter screen applied, one for jobs and one for services, kept for the app's
 * lifetime (a Koin single): the lists read them when they become visible and reload on a change.
 * The screens call its members under several names (FilterModalState, JobFilterStore, the
 * services list's filter store).
 */
class MutableStateHolder {
    @Volatile
    private var jobFilter: JobFilter? = null

    @Volatile
    private var servicesFilter: ServicesFilter? = null

    fun jobFilter(): JobFilter? = jobFilter

    fun servicesFilter(): ServicesFilter? = servicesFilter

    fun setJobFilter(filter: JobFilter?) {
        jobFilter = filter
    }

    fun setServicesFilter(filter: ServicesFilter?) {
        servicesFilter = filter
    }

    fun current(): JobFilter? = jobFilter

    fun currentJobFilter(): JobFilter? = jobFilter

    fun currentServiceFilter(): ServicesFilter? = servicesFilter

    fun applyJobFilter(filter: JobFilter) = setJobFilter(filter)

    fun applyServiceFilter(filter: ServicesFilter) = setServicesFilter(filter)

    fun getFilter(): ServicesFilter? = servicesFilter

    fun setFilter(filter: ServicesFilter) = setServicesFilter(filter)
}
