package app.session.result

/** What a session access check answers: a renewed token ([TokenRenewResult]) or a [StatusError]. */
abstract class NgpAccessResponse
