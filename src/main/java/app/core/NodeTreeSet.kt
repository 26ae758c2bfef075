package app.core

import java.util.TreeSet

/** The nodes of ObjectHolder kind 19, ordered by the given comparator. */
class NodeTreeSet(comparator: Comparator<TreeNode>) : TreeSet<TreeNode>(comparator)
