// Stands in for Volley's TimeoutError (Volley is not served): the connection or the read timed out.
package com.android.volley

class TimeoutError : VolleyError()
