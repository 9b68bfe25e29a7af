package pagehost

import model.MediaPage

/** What a media pager's page reports to the screen that hosts the pager. */
fun interface PageHost {
    /** [page] was tapped. */
    fun onPageClick(page: MediaPage)
}
