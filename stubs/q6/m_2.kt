// Stands in for androidx.credentials' GetCredentialResponse under its renamed name.
package q6

typealias m_2 = androidx.credentials.GetCredentialResponse
