/*
 * Counts polls whose ids are not in the set, so three polls with one listed id give two.
 */
package com.quavaren.hubbard

import com.quavaren.hubbard.data.api.Poll

internal class MainViewModelLivePollsCountClosure2 : suspend (List<Poll>, Set<Int>) -> Int {
    override suspend fun invoke(
        polls: List<Poll>,
        pollIds: Set<Int>
    ): Int = polls.filterNot { pollIds.contains(it.id) }.size
}
