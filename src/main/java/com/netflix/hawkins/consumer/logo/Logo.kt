package com.netflix.hawkins.consumer.logo

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/** The brand logos Hawkins draws. Written from its caller, the CLCS wordmark. */
enum class Logo {
    NetflixWordmark,
}

/** A logo's image. */
class LogoAsset(@DrawableRes private val drawableRes: Int) {
    @DrawableRes
    fun drawableRes(): Int = drawableRes
}

/** The image of [logo]: the wordmark is the logotype drawable. */
fun logoAsset(logo: Logo): LogoAsset = when (logo) {
    Logo.NetflixWordmark -> LogoAsset(R.drawable.gp_hawkins_netflix_logotype_id)
}
