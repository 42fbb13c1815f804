package app.service

/** What holds the services an MSL client works with (no member is called on it). */
interface ServiceHolder
