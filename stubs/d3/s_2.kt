// Stands in for CameraX's camera config interface under a renamed name (camera libraries are not served).
package d3

interface s_2
