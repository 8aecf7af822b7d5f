package location

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 两个经纬度之间的球面距离（米）
 */
class DistanceUtils {
    companion object {
        private const val EARTH_RADIUS_METERS = 6378137.0

        fun calculate(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val radLat1 = Math.toRadians(lat1)
            val radLat2 = Math.toRadians(lat2)
            val dLat = radLat1 - radLat2
            val dLng = Math.toRadians(lng1) - Math.toRadians(lng2)
            val h = sin(dLat / 2) * sin(dLat / 2) + cos(radLat1) * cos(radLat2) * sin(dLng / 2) * sin(dLng / 2)
            return 2 * EARTH_RADIUS_METERS * asin(sqrt(h))
        }
    }
}
