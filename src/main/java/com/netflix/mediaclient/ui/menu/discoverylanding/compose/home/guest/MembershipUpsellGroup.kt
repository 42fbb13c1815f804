/*
 * Lays out the guest menu's membership upsell area as a vertically scrollable column whose
 * children are centered horizontally. It first maps the user type and the sign-up flag to one
 * upsell variant and renders that variant. It then adds the register upsell below it only for
 * unregistered guests, and only when the caller allows it. Both upsells share the same handler and
 * are capped at 500 dp wide.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.withTestTag as applyTestTag

const val TEST_TAG_UPSELL = "test_tag_upsell"

@Composable
fun MembershipUpsellGroup(
    handler: DiscoveryMenuFragmentEventHandler,
    showRegisterUpsell: Boolean,
    canSignUp: Boolean,
    type: UserType?,
    modifier: Modifier = Modifier
) {
    // The unregistered-guest check wins over canSignUp: an unregistered guest with canSignUp true
    // still gets GUEST_TO_SIGN_IN, while a registered guest gets the sign-up variant only when
    // canSignUp is true.
    val upsellType = when {
        UserType.isUnregisteredGuest(type) -> MembershipUpsellType.GUEST_TO_SIGN_IN
        canSignUp -> MembershipUpsellType.REGISTERED_GUEST_TO_SIGN_UP
        else -> MembershipUpsellType.REGISTERED_GUEST_TO_SIGN_IN
    }

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .applyTestTag(TEST_TAG_UPSELL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(16.dp))
        // widthIn comes before fillMaxWidth, so the fill stops at 500 dp. On a 400 dp column the
        // upsell is 400 dp wide; on an 800 dp column it is 500 dp, centered by the column's
        // alignment.
        MembershipUpsell(
            type = upsellType,
            handler = handler,
            modifier = Modifier
                .widthIn(max = 500.dp)
                .fillMaxWidth()
        )
        // Both conditions must hold, so showRegisterUpsell alone never shows this to registered
        // guests.
        if (UserType.isUnregisteredGuest(type) && showRegisterUpsell) {
            // Pushes the register upsell to the bottom of the column
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.height(16.dp))
            MembershipRegisterUpsell(
                handler = handler,
                modifier = Modifier
                    .widthIn(max = 500.dp)
                    .fillMaxWidth()
            )
        }
        Spacer(Modifier.height(16.dp))
    }
}
