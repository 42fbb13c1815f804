package com.netflix.cl.model.game.mobile;

/** The parental gate location values that client-logging events carry. */
public enum ParentalGateLocation {
    apiInitiated,
    appOpen,
    helpPage,
    learnMore,
    menu,
    privacyPolicy,
    resetPassword,
    signIn,
    signUp
}
