package app.core

/** The card shape that PortalInfoCardWrapper hands on to PortalInfoCardLayout; no member of it is read. */
class PaddingValueImpl
