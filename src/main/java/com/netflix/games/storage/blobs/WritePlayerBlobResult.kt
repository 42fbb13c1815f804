package com.netflix.games.storage.blobs

/** Result of a blob write (smallest form: the cloud-save part gives it the members its callers set). */
class WritePlayerBlobResult
