/*
 * Renders a rounded social player card whose background is a stretched, blurred and darkened copy
 * of the player's avatar, with the player's details on top. PlayerCard reads the width it is given
 * and draws the background first, so it sits under the foreground in the Box. It then picks either
 * a centered column or an avatar-beside-text row. Both layouts reuse the same detail pieces (name,
 * game presence, blocked date, same-account note), and each piece emits nothing when its data is
 * missing. The avatar image is loaded through an image repository, resized with scaleBitmap, and
 * held in state remembered per avatar URL.
 */
package com.netflix.games.social.ui.components.player

import android.graphics.Bitmap
import android.icu.text.DateFormat
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.models.Availability
import com.netflix.games.social.ui.models.SocialPlayerModel
import com.netflix.hawkins.consumer.component.icon.HawkinsIcon
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.icons.Account
import com.netflix.hawkins.consumer.icons.Block
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.Background
import com.netflix.hawkins.consumer.tokens.color.IconPrimary
import com.netflix.hawkins.consumer.tokens.color.Primary
import com.netflix.hawkins.consumer.tokens.color.Surface
import com.netflix.hawkins.consumer.tokens.compose.HawkinsColor
import com.netflix.hawkins.consumer.tokens.typography.Body
import com.netflix.hawkins.consumer.tokens.typography.Title
import com.netflix.image.ImageRepository
import com.netflix.image.LocalImageRepository
import com.netflix.image.defaultImageRepository
import com.netflix.image.imageLoadRequest
import com.netflix.image.legacyImageLoadRequest
import com.netflix.mediaclient.service.user.userLocaleRepository
import com.netflix.mediaclient.ui.common.compose.PlayerAvatarSize
import com.netflix.mediaclient.ui.common.compose.max_threshold_for_alternate_bottom_sheet_layout
import com.netflix.mediaclient.util.testTag
import com.netflix.nfgsdk.R
import java.util.Date
import java.util.Locale

@Composable
public fun PlayerCard(player: SocialPlayerModel, modifier: Modifier = Modifier) {
  // BoxWithConstraints exposes maxWidth for the layout choice, and the clip gives both the
  // background and the content the same 8dp rounded corners.
  BoxWithConstraints(
    modifier =
      modifier.clip(RoundedCornerShape(8.dp)),
  ) {
    // Emitted before the foreground so it stacks underneath. It uses matchParentSize, so the
    // chosen layout sets the card's size and the background only follows it.
    AvatarBackground(
      player,
      modifier = Modifier.border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(8.dp)))
    // Widths strictly below the threshold get the narrow column, while a width equal to the
    // threshold already gets the wide row.
    if (maxWidth < max_threshold_for_alternate_bottom_sheet_layout) {
      // Display card for small screens.
      PlayerCardNarrow(player, modifier = Modifier.align(Alignment.Center))
    } else {
      // Display card for large screens.
      PlayerCardWide(player)
    }
  }
}

@Composable
private fun BoxScope.AvatarBackground(
  player: SocialPlayerModel,
  modifier: Modifier = Modifier,
) {
  // The URL also keys the remembered bitmap and the LaunchedEffect, so a new URL resets the
  // background and scales the new image.
  val imageUrl = player.avatarUrl
  // We still want image to display in @Preview
  val imageRepository: ImageRepository =
    if (LocalInspectionMode.current) {
      defaultImageRepository()
    } else {
      requireNotNull(LocalImageRepository.current) {
        "imageRepository is required if you're not using `ProvideLocalImageRepository`"
      }
    }
  val imageResult =
    if (Build.VERSION.SDK_INT >= 31) {
      imageLoadRequest(imageUrl, imageRepository)
    } else {
      legacyImageLoadRequest(imageUrl, imageRepository)
    }

  // Stays null until a loaded image has been scaled, and the solid fallback box is shown during
  // that time.
  var blurredBitmap by remember(imageUrl) { mutableStateOf<Bitmap?>(null) }
  // The value is null while loading, and getOrNull turns a failed load into null. In both cases no
  // effect is launched and the fallback background remains.
  imageResult.value?.getOrNull()?.let {
    // Keyed only on the URL, so recompositions with the same URL do not rescale the bitmap again.
    LaunchedEffect(imageUrl) {
      // The width grows by 1.27 and the height by 2.59. For example, a 50x50 avatar becomes 63x129
      // after truncation in scaleBitmap.
      val scaleFactorW = 1.27f
      val scaleFactorH = 2.59f
      blurredBitmap = scaleBitmap(it, scaleFactorW, scaleFactorH)
    }
  }

  if (blurredBitmap != null) {
    // FillWidth scales the image to the card's width. The 80dp blur softens it, and the 40%-alpha
    // black tint in Darken mode dims it.
    Image(
      bitmap = blurredBitmap!!.asImageBitmap(),
      contentDescription = null,
      contentScale = ContentScale.FillWidth,
      modifier = modifier.matchParentSize().blur(80.dp),
      colorFilter = ColorFilter.tint(Color.Black.copy(alpha = 0.4f), BlendMode.Darken))
  } else {
    // Fallback used while the image is loading, after a failed load, or before scaling finishes.
    // It fills the card with the Background colour token.
    Box(
      modifier =
        modifier.matchParentSize()
          .background(HawkinsColor(Token.Color.Background)),
    )
  }
}

/**
 * Multiplies each dimension by its factor and truncates with toInt, so 50 times 1.27 gives 63.5
 * and becomes 63. Passing false picks unfiltered scaling, and a factor small enough to truncate a
 * dimension to zero makes bitmap creation throw.
 */
public fun scaleBitmap(bitmap: Bitmap, scaleFactorW: Float, scaleFactorH: Float): Bitmap {
  val originalWidth = bitmap.width
  val originalHeight = bitmap.height
  val newWidth = (originalWidth * scaleFactorW).toInt()
  val newHeight = (originalHeight * scaleFactorH).toInt()

  return Bitmap.createScaledBitmap(
    bitmap,
    newWidth,
    newHeight,
    false
  )
}

// ======================================= Components =======================================

@Composable
private fun PlayerCardNarrow(player: SocialPlayerModel, modifier: Modifier = Modifier) {
  // Stacks the avatar and every detail line centered in one column. The modifier from PlayerCard
  // centers this column inside the card.
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier =
      modifier
        .padding(horizontal = 12.dp, vertical = 6.dp)
        .testTag("test_tag_social_player_card_narrow"),
  ) {
    PlayerAvatar(player, modifier = Modifier.padding(4.dp), PlayerAvatarSize.Big)
    PlayerCardName(
        player, Modifier.padding(vertical = 2.dp), textAlign = TextAlign.Center
    )
    PlayerCardEvidence(
        player, Modifier.padding(top = 4.dp), textAlign = TextAlign.Center
    )
    PlayerCardBlockedDate(player, Modifier.padding(top = 2.dp))
    PlayerCardSameAccount(player, Modifier.padding(top = 4.dp))
    // Adds 10dp of empty space below the last line shown.
    Spacer(Modifier.size(10.dp))
  }
}

@Composable
private fun PlayerCardWide(player: SocialPlayerModel, modifier: Modifier = Modifier) {
  // IntrinsicSize.Max makes the row as tall as its tallest child. This bounds the height so the
  // text column's fillMaxHeight can match the avatar.
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
    modifier =
      modifier
        .height(IntrinsicSize.Max)
        .padding(6.dp)
        .testTag("test_tag_social_player_card_wide")) {
    PlayerAvatar(player, modifier = Modifier.padding(2.dp), PlayerAvatarSize.Big)
    // The column fills the row height and then wrapContentHeight centers the text block vertically
    // inside it. This keeps short text level with the avatar's middle.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier =
        Modifier.padding(vertical = 6.dp)
          .fillMaxHeight()
          .padding(start = 4.dp, end = 14.dp)
          .wrapContentHeight(Alignment.CenterVertically),
    ) {
      // In the wide layout the detail lines use their default Start alignment.
      PlayerCardName(player)
      PlayerCardEvidence(player, Modifier.padding(top = 4.dp))
      PlayerCardBlockedDate(
          player, Modifier.padding(top = 2.dp), )
      PlayerCardSameAccount(
          player, Modifier.padding(top = 2.dp), )
    }
  }
}

@Composable
private fun PlayerCardName(
  player: SocialPlayerModel,
  modifier: Modifier = Modifier,
  textAlign: TextAlign = TextAlign.Start,
) {
  // A null name emits no text at all, while an empty name still emits an empty text element.
  player.name?.let { name ->
    HawkinsText(
      text = name,
      modifier = modifier.testTag("test_tag_social_player_card_name"),
      style = Token.Typography.Title,
      textAlign = textAlign,
      maxLines = 1,
    )
  }
}

@Composable
private fun PlayerCardEvidence(
  player: SocialPlayerModel,
  modifier: Modifier = Modifier,
  textAlign: TextAlign = TextAlign.Start,
) {
  // The game chip only appears for a player who is both Available and CONNECTED.
  if (
    player.availability == Availability.Available &&
      player.connection == SocialRelationship.CONNECTED
  ) {
    // A null or blank title skips the chip. Otherwise the title is inserted into the presence
    // string resource.
    player.gameTitle?.takeIf { it.isNotBlank() }?.let { gameTitle ->
      HawkinsText(
        TextContent.Plain(stringResource(R.string.social_player_card_title_presence_game_evidence, gameTitle)),
        modifier =
          modifier
            .clip(RoundedCornerShape(4.dp))
            .background(HawkinsColor(Token.Color.Surface))
            .padding(vertical = 4.dp, horizontal = 6.dp),
        style = Token.Typography.Body,
        textAlign = textAlign,
        maxLines = 1,
      )
    }
  }
}

@Composable
private fun PlayerCardSameAccount(player: SocialPlayerModel, modifier: Modifier = Modifier) {
  // Any SAME_ACCOUNT entry shows the note, and further duplicates change nothing.
  if (player.evidence.any { it == SocialEvidence.SAME_ACCOUNT }) {
    Row(
      modifier = modifier,
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start,
    ) {
      HawkinsIcon(
        HawkinsIcon.Account,
        contentDescription = null,
        size = HawkinsIconSize.Small,
        tint = HawkinsColor(Token.Color.IconPrimary))
      HawkinsText(
          TextContent.Plain(stringResource(R.string.social_player_card_same_account_evidence)),
          modifier = Modifier.padding(horizontal = 6.dp),
          color = Token.Color.Primary,
          style = Token.Typography.Body,
          maxLines = 2,
        )
    }
  }
}

@Composable
private fun PlayerCardBlockedDate(player: SocialPlayerModel, modifier: Modifier = Modifier) {
  // Chinese (Singapore) dates are formatted with the generic Chinese locale.
  val chineseSingaporeLocale = Locale.CHINESE
  val context = LocalContext.current
  // The date locale comes from the user locale repository, not from the device default.
  val locale = userLocaleRepository(context).current().locale
  // Uses the SHORT date style. A zh-SG locale is swapped for Locale.CHINESE, and every other
  // locale is used unchanged.
  val formatter =
    DateFormat.getDateInstance(
      DateFormat.SHORT,
      if (locale.language == "zh" && locale.country == "SG") chineseSingaporeLocale else locale)
  val blockedAtText =
    remember(player.blockedAt) {
      // blockedAt is passed to Date(long), so it is read as epoch milliseconds. The formatted text
      // is remembered per blockedAt value, and null gives no text.
      player.blockedAt?.let { formatter.format(Date(it)) }
    }?.takeIf { it.isNotBlank() }
  // The blocked row appears only when there is a non-blank formatted date.
  blockedAtText?.let {
    Row(
      modifier = modifier,
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start,
    ) {
      HawkinsIcon(
        HawkinsIcon.Block,
        contentDescription = null,
        size = HawkinsIconSize.Small,
        tint = HawkinsColor(Token.Color.IconPrimary),)
      // The date is inserted into the blocked-at label resource, and the text may wrap to two
      // lines.
      HawkinsText(
        text = stringResource(R.string.social_player_card_block_at_label, blockedAtText),
        modifier =
          Modifier
            .padding(horizontal = 6.dp)
            .testTag("test_tag_social_player_card_evidence_blocked_datestamp"),
        color = Token.Color.Primary,
        style = Token.Typography.Body,
        maxLines = 2,
      )
    }
  }
}
