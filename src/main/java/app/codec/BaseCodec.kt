package app.codec

import codec.ResultHandler

/** Base of the places a leave-waitlist dialog is opened from (each one shared instance). */
abstract class BaseCodec : ResultHandler
