// Stands in for the subsampling image decoder's source under its renamed name: the context a region decoder is made with.
package Nh

import android.content.Context

class a(@JvmField val a: Context)
