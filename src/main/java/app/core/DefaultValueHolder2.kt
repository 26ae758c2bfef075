package app.core

/**
 * The do-nothing callbacks the screens pass where a handler is required, by kind: kind 1 is the
 * click of a panel that only keeps a tap from reaching the backdrop behind it.
 */
class DefaultValueHolder2(private val kind: Int) : Function0<Unit>, Function1<Any?, Unit> {
    override fun invoke() {
    }

    override fun invoke(p1: Any?) {
    }
}
