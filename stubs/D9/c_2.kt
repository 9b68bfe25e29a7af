// Stands in for com.arkivanov.decompose.router.stack.StackNavigation() under its renamed name.
package D9

import com.arkivanov.decompose.router.stack.StackNavigation

class c_2 : StackNavigation<Any> by StackNavigation()
