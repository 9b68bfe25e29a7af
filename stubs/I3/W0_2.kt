// Stands in for a chart library's drawing context under a renamed name (not served); shapes receive it while they outline.
package I3

interface W0_2
