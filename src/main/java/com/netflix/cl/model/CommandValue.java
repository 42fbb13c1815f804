package com.netflix.cl.model;

/** The command a user gave by selecting a control. */
public enum CommandValue {
    BackCommand,
    GameInstallCommand,
    GameLaunchCommand,
    LearnMoreCommand,
    PlayGameCommand,
    RefreshCommand,
    ResumeGameCommand,
    SelectCommand,
    ViewGameDetailsCommand,
    WebViewAlertCloseCommand
}
