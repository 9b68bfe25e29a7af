// Stands in for CameraX's SurfaceConfig.transformSurfaceConfig (camera libraries are not served).
package surfacespec

import android.util.Size
import cameracore.SurfaceSpec
import cameracore.TableSource

object SurfaceSpecs {
    /** The surface config of a [resolution] against the camera's [surfaceSizes] (ordered small to large). */
    @JvmStatic
    fun create(inputFormat: Int, resolution: Size, surfaceSizes: List<Size>, cameraMode: Int, tableSource: TableSource, surfaceType: Int): SurfaceSpec {
        val area = resolution.width * resolution.height
        val index = surfaceSizes.indexOfFirst { area <= it.width * it.height }
        return SurfaceSpec(surfaceType, if (index < 0) surfaceSizes.size else index)
    }
}
