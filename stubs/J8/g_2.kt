// Stands in for Compose foundation's mouse selection observer of a selectable text (an anonymous class there): a mouse drag reported like a long-press drag.
package J8

import p4.j
import p4.m_2
import q4.r0_2

class g_2(selectableId: Long, registrar: j, params: r0_2) : m_2(selectableId, registrar, params)
