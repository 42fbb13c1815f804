package com.netflix.mediaclient.net

/** What a network request is for; requests carry it as their Volley tag. */
enum class RequestTag {
    BROWSE
}
