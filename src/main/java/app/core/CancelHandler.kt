package app.core

/** Called when ObjectHolder's ad load is cancelled: the load has no request to withdraw, so nothing is released. */
class CancelHandler(private val owner: Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}
}
