// A range of pages with the page it was taken at.
package support

import paging.PageInfo

class RangeSelection(val range: IntRange, val page: PageInfo)
