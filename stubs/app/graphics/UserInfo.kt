// Stands in for the messaging SDK's team-member presence data (not served).
package app.graphics

class UserInfo(val isActive: Boolean, val indicatorRadius: Float)
