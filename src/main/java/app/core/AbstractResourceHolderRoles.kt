package app.core

// The roles AbstractResourceHolder implements or reads that no other file holds, each with the members it uses.

/** Builds a loader from the loader registry (AbstractResourceHolder's loader-factory role). */
interface LoaderFactory {
    fun build(registry: LoaderRegistry): Loader

    /**
     * The measurement role's release (DelegatingPresenter releases its service's component); like the other members
     * of a role it does not play, it throws here. It belongs beside verifyWorker in AbstractResourceHolder.
     */
    fun release(): Unit = throw NullPointerException()
}

/** What a DelegatingLoader loads through. */
interface LoaderSource

/** The registry of loaders handed to LoaderFactory.build. */
interface LoaderRegistry {
    /** The loader from modelClass to dataClass (CompatUtils' asset-URI loader asks for Uri to AssetFileDescriptor). */
    fun build(modelClass: Class<*>, dataClass: Class<*>): Loader
}

/** A loader over the source its factory holds. */
class DelegatingLoader(@JvmField val source: LoaderSource, @JvmField val kind: Int) : Loader

/** A key AbstractResourceHolder's kind-0 pool keeps for reuse. */
interface PoolableKey

/** What ProviderSelector creates for its pool: DefaultProvider or AlternateProvider. */
interface Provider : PoolableKey

/** The measurables composed for one item index (AbstractResourceHolder.measure). */
interface ItemProvider {
    fun items(index: Int): List<*>
}

/** A change AbstractResourceHolder.onChange is told of. */
interface ChangeEvent

/** The measurement service's config, environment and worker (ContextProvider's measurement role). */
interface ServiceConfig

interface ServiceEnvironment

interface ServiceWorker {
    /** Checks that the caller runs where this worker's work must run. */
    fun verify()
}

/** A measurement component that can be released (DelegatingPresenter.release). */
interface AnalyticsComponent {
    fun release()
}

/** The measurement service whose worker AbstractResourceHolder checks. */
class ServiceHost(@JvmField val worker: ServiceWorker) {
    /** The component DelegatingPresenter releases; null until the service creates it. */
    @JvmField var component: AnalyticsComponent? = null

    companion object {
        @JvmStatic
        fun checkInitialized(component: Any?) {
            if (component == null) {
                throw IllegalStateException("Component not created")
            }
        }
    }
}
