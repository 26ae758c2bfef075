package app.core

import com.dramerix.iptvverse.IptvVerseApplication

/** The registry that ApplicationInitTask attaches the application to, holding [lock] while it does. */
class ApplicationRegistry {
    @JvmField val lock = Any()
    var application: IptvVerseApplication? = null
        private set

    fun attach(application: IptvVerseApplication) {
        this.application = application
    }
}
