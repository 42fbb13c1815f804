package com.netflix.depp.impl.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.impl.gamecard.GameCard

/** A game's card: its icon (else its artwork, else its box art) over its title. */
@Composable
fun AppIconCard(title: String, image: String?, imageUrl: String?, boxArtUrl: String?, onClick: () -> Unit, modifier: Modifier = Modifier) =
    GameCard(title, null, image ?: imageUrl ?: boxArtUrl, null, onClick, modifier)

/** A title's box shot over its name. */
@Composable
fun BoxShotCard(title: String, boxArt: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    GameCard(title, null, boxArt, null, onClick, modifier)
