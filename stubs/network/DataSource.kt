// Stands in for a network data source that a holder keeps.
package network

interface DataSource
