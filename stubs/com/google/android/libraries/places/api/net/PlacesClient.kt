// Stands in for the Places SDK's PlacesClient (not served): a client with no place service behind it.
package com.google.android.libraries.places.api.net

interface PlacesClient
