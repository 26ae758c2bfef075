package app.core

class BringIntoViewRequesterNode : BaseView() {
    var requester: BringIntoViewRequesterImpl? = null

    override fun shouldSkipRequest(): Boolean {
        return false
    }

    override fun onAttach() {
        val requester = requester
        // Removing before adding keeps this node from appearing twice in the requests.
        requester?.requests?.remove(this)
        requester?.requests?.add(this)
        this.requester = requester
    }

    override fun onDetach() {
        requester?.requests?.remove(this)
    }
}
