// Stands in for coil-gif's animated image decoder (not served) under its renamed name: the decode request of app.decode.
package j8

typealias v_2 = app.decode.DecodeRequest
