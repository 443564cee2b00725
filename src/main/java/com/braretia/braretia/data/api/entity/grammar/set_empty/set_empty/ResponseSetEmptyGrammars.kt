/*
 * Response of the set-empty grammars call, reusing the message-only envelope.
 */
package com.braretia.braretia.data.api.entity.grammar.set_empty.set_empty

import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage

typealias ResponseSetEmptyGrammars = ResponseOnlyMessage
