/*
 * Hosts the subscription screen as a root child and draws it from SubscriptionComponent's state.
 * It collects the selected plan and the last message so that picking a plan, buying or restoring
 * recomposes the screen.
 */
package app.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dispatch3.CallbackReference
import root.RootChildUi

/** The subscription screen as a root child: [component] drawn by [SubscriptionScreen]. */
class SubscriptionPageChild(val component: SubscriptionComponent) : RootChildUi {
    @Composable
    override fun Content(modifier: Modifier) {
        SubscriptionScreen(component, modifier)
    }
}

/**
 * The subscription screen: close, the plans (a tap picks one), the button that buys the picked plan, restore, and
 * what the store answered; its actions go through the callback references 18 to 20.
 */
@Composable
fun SubscriptionScreen(component: SubscriptionComponent, modifier: Modifier) {
    val selected by component.selected.collectAsState()
    val message by component.message.collectAsState()
    // Each of the three buttons builds a CallbackReference bound to component, naming a
    // no-argument method (descriptor "name()V") and a kind number, then invokes it. What the call
    // runs is left to CallbackReference.
    fun reference(name: String, kind: Int) = CallbackReference(0, component, SubscriptionComponent::class.java, name, "$name()V", 0, kind)
    Column(modifier.padding(16.dp)) {
        TextButton(onClick = { reference("dismiss", 19).invoke() }) { Text("Close") }
        Text("Subscription", Modifier.padding(vertical = 16.dp))
        // A tap on a row calls choose directly rather than through a reference, so it also clears
        // any message shown.
        for (plan in component.plans) {
            Row(
                Modifier.fillMaxWidth().selectable(plan == selected) { component.choose(plan) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick is null, so the tap goes to the row's selectable modifier and the whole
                // row acts as the touch target.
                RadioButton(selected = plan == selected, onClick = null)
                Text(SubscriptionComponent.title(plan), Modifier.padding(start = 8.dp))
            }
        }
        Button(onClick = { reference("select", 18).invoke() }, Modifier.padding(vertical = 16.dp)) { Text("Subscribe") }
        TextButton(onClick = { reference("restore", 20).invoke() }) { Text("Restore purchases") }
        // The text appears only while message is non-null; choose resets it to null.
        message?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
    }
}
