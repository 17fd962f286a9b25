/*
 * Packs many zero-argument callbacks into one Function0 class: the integer kind picks the body
 * that runs and the captured object supplies its data. invoke sends Boolean kinds to
 * invokeAsBoolean and side-effect kinds to invokeAsUnit, and builds objects for the rest, such as
 * an item provider, a word boundary finder, an input connection or a database open helper. Several
 * branches walk modifier node chains for nodes that carry the 0x400 kind bit and are FocusTarget.
 * They use a stack of pending delegates and a stack of branches for child nodes. Each kind casts
 * the captured object to one fixed type, so a captured object of another type makes the call throw
 * ClassCastException.
 */
package app.dispatch

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import collection.GrowableVector
import common.NodeHelpers
import content.ContentScope
import focus.FocusCallbacks
import focus.FocusEventNode
import focus.FocusPropertiesNode
import focus.FocusStateValue
import focus.FocusTarget
import geometry.Bounds
import holder.RefHolder
import input.InputConnectionHost
import input.InputMethodAccess
import invalidation.FocusInvalidationManager
import java.io.File
import kotlin.jvm.internal.Lambda
import layout.ItemProvider
import lists.EmptyItems
import locals.LocalReader
import modifier.ModifierNode
import modifierlocal.LocalKey
import modifierlocal.LocalManager
import nestedscroll.ScrollConnectionNode
import nestedscroll.ScrollDispatcher
import nodes.CompatNode
import nodes.Coordinator
import nodes.DelegatingNode
import painter.DrawTracker
import paragraph.TextParagraph
import platform.SharedLocals
import platform.ViewLocals
import popup.PopupHostView
import scroll.BoundsRequest
import scroll.GestureNode
import scroll.LocalObserverNode
import scroll.ScrollingNode
import scroll.VisibleBoundsNode
import snapshot.ObservedScopes
import snapshot.StateObserver
import sqlite.DatabaseOpenHelper
import sqlite.LazyOpenHelper
import tasks.CapturedTask
import textlayout.LayoutHelper
import textlayout.TextLayoutHolder
import textnode.AnnotatedTextNode
import textnode.PlainTextNode
import toggle.ToggleNode
import util.ModelProvider
import util.WordBoundaryFinder

// Several zero-argument lambdas merged into one class: `kind` selects the body that runs,
// `captured` is the object that body works on.
class DispatchLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The result depends on the kind. Boolean kinds return a boxed Boolean, side-effect kinds
     * return Unit, and the others return the object they build. Kinds not listed in any branch, 7
     * and 21 among them, reach the else branch, which treats the captured object as a
     * LazyOpenHelper.
     */
    override fun invoke(): Any? {
        val target = captured
        return when (kind) {
            // Kind 26 is not named inside invokeAsBoolean, so it runs that method's else branch,
            // the popup check.
            0, 1, 3, 4, 8, 9, 26 -> invokeAsBoolean()
            // invokeAsUnit returns nothing, so Unit is returned here to keep every branch typed as
            // Any?.
            2, 5, 10, 11, 12, 13, 14, 17, 18, 19, 20 -> {
                invokeAsUnit()
                Unit
            }
            6 -> {
                val scope = target as ContentScope
                // Each call builds a new provider over the scope, backed by the shared empty item
                // instance.
                val items = EmptyItems.instance

                ItemProvider(scope, items)
            }
            15, 16 -> {
                // Both kinds return a scope. Kind 15 reads it straight from the dispatcher, while
                // kind 16 asks the connection node for its nested scope.
                val scope = if (kind == 15) (target as ScrollDispatcher).scope else (target as ScrollConnectionNode).nestedScope()

                scope
            }
            22 -> {
                val paragraph = target as TextParagraph
                // The locale comes from the layout's text paint, so boundaries follow the
                // paragraph's own locale rather than a default one. The text is taken from the
                // line layout.
                val textLocale = paragraph.textLayout.textPaint.textLocale
                val sequence = paragraph.lineLayout.text()

                WordBoundaryFinder(textLocale, sequence)
            }
            23 -> {
                val layout = (target as TextLayoutHolder).layout

                // A new helper wraps whatever layout the holder has at the moment of the call.
                LayoutHelper(layout)
            }
            24 -> {
                // The service is fetched through the view's context. If the context returns null,
                // the cast to InputMethodManager throws instead of returning null.
                val systemService = (target as InputMethodAccess).view.context.getSystemService("input_method")

                systemService as InputMethodManager
            }
            25 -> {
                val view = (target as InputConnectionHost).view

                // Passing false to BaseInputConnection builds a connection that is not a full
                // editor. A new connection is made on every call.
                BaseInputConnection(view, false)
            }
            27 -> {
                val owner = target as androidx.lifecycle.i1_2
                val factory = androidx.fragment.app.z0_2(1)

                // The model is looked up by a fixed key string. Calls that pass the same owner
                // therefore ask the provider for the same entry each time.
                ModelProvider(owner, factory)
                    .get(androidx.lifecycle.z0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as androidx.lifecycle.z0_2
            }
            // Each call asks the captured object for a new statement; nothing is cached here.
            28 -> (target as androidx.room.c0_2).createNewStatement()
            else -> {
                // Builds an open helper from the lazy helper's settings. The context, callback and
                // data-loss flag are passed the same way on both paths; only the database name
                // changes.
                val lazyHelper = target as LazyOpenHelper
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only when a name is set and the flag is on. For
                // example, a name of app.db becomes the absolute path of app.db inside
                // noBackupFilesDir. With no name, or with the flag off, the name is passed through
                // unchanged.
                if (lazyHelper.name != null && lazyHelper.useNoBackupDirectory) {
                    val noBackupFilesDir = lazyHelper.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, lazyHelper.name)
                    helper = DatabaseOpenHelper(lazyHelper.context, file.absolutePath, RefHolder(5, null), lazyHelper.callback, lazyHelper.allowDataLossOnRecovery)
                } else {
                    helper = DatabaseOpenHelper(lazyHelper.context, lazyHelper.name, RefHolder(5, null), lazyHelper.callback, lazyHelper.allowDataLossOnRecovery)
                }
                // Write-ahead logging is set before the helper is returned, so callers receive a
                // helper that is already configured.
                helper.setWriteAheadLoggingEnabled(lazyHelper.writeAheadLoggingEnabled)
                helper
            }
        }
    }

    /**
     * Handles the kinds that invoke sends here and returns their Boolean result directly. Any kind
     * not matched below falls to the popup check in the else branch.
     */
    fun invokeAsBoolean(): Boolean {
        val target = captured
        return when (kind) {
            0 -> {
                val node = target as PressableNode
                // If the local read through LocalReader is true, the result is true straight away.
                // Otherwise the result depends on the view's ancestors.
                val containerLocal = androidx.compose.foundation.gestures.a_2.c
                if (!(LocalReader.read(node, containerLocal) as Boolean)) {
                    // Checks whether any ancestor view group delays the pressed state of its children.
                    var parent: ViewParent? = (NodeHelpers.currentValueOf(node, ViewLocals.localView) as View).parent
                    var delays = false
                    while (true) {
                        // Reaching the top of the hierarchy, or a parent that is not a ViewGroup,
                        // ends the walk with false.
                        if (parent == null || parent !is ViewGroup) {
                            delays = false
                            break
                        }
                        val group = parent
                        // The first ancestor that delays its children's pressed state ends the
                        // walk with true. For example, a view inside a platform ScrollView gives
                        // true, because that class delays the pressed state.
                        if (group.shouldDelayChildPressedState()) {
                            delays = true
                            break
                        }
                        parent = group.parent
                    }
                    delays
                } else {
                    true
                }
            }
            1 -> {
                val requester: ModifierNode = target as RequesterNode
                // This callback is passed on when the target that is found cannot take focus.
                val onChildFound = FocusCallbacks.onChildFound
                // The search starts at the requester's own node; the stack of delegates is created
                // lazily.
                var current: ModifierNode? = requester.node
                var delegates: GrowableVector<ModifierNode>? = null
                var found: FocusTarget? = null
                // Looks for the first focus target in the node itself and its delegates, then in its children.
                search@ while (true) {
                    // When the node and its delegates hold no target, the search moves on to the
                    // node's children. It throws if the requester is detached.
                    if (current == null) {
                        val self = requester.node
                        if (!self.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node".toString())
                        }
                        // Branches are kept as a stack, so the branch pushed last is searched
                        // first.
                        val branches = GrowableVector(arrayOfNulls<ModifierNode>(16))
                        val child = self.child
                        // With no child in the modifier chain, the search starts from the children
                        // of the layout node instead.
                        if (child == null) {
                            NodeHelpers.addLayoutNodeChildren(branches, self)
                        } else {
                            branches.add(child)
                        }
                        while (branches.isNotEmpty()) {
                            val popped = branches.removeAt(branches.size - 1) as ModifierNode
                            // When a popped node's aggregate child kind set lacks the 0x400 bit,
                            // its chain is skipped and its layout children are pushed instead.
                            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                                NodeHelpers.addLayoutNodeChildren(branches, popped)
                                continue
                            }
                            var node: ModifierNode? = popped
                            while (node != null) {
                                // Only the first node in the chain that carries the bit is
                                // explored. The break that follows stops the walk down the rest of
                                // that chain.
                                if ((node.kindSet and 0x400) != 0) {
                                    var nested: GrowableVector<ModifierNode>? = null
                                    while (node != null) {
                                        if (node is FocusTarget) {
                                            found = node
                                            break@search
                                        }
                                        // Matching delegates of a delegating node are handled as
                                        // follows. Exactly one match becomes the next node and
                                        // nothing is pushed. With two or more, the first match and
                                        // every later match go on the nested stack. For example,
                                        // with delegates A, B and C, where only A and C carry the
                                        // bit, the stack holds A then C, and C is popped first.
                                        if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                            var delegate = node.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        node = delegate
                                                    } else {
                                                        val vector = nested
                                                            ?: GrowableVector(arrayOfNulls<ModifierNode>(16)).also {
                                                                nested = it
                                                            }

                                                        if (node != null) {
                                                            vector.add(node)

                                                            node = null
                                                        }
                                                        vector.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Once no further delegates apply, the next node comes
                                        // from the nested stack; an empty or missing stack ends
                                        // the inner walk.
                                        node = NodeHelpers.pop(nested)
                                    }
                                    break
                                }
                                node = node.child
                            }
                        }
                        break
                    }
                    // The requester's own node, or one of its delegates, can itself be the target,
                    // which stops the search before any child is visited.
                    if (current is FocusTarget) {
                        found = current
                        break
                    }
                    // Delegates are expanded with the same one-match or stack rule used in the
                    // child search.
                    if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                if (++count == 1) {
                                    current = delegate
                                } else {
                                    val vector = delegates
                                        ?: GrowableVector(arrayOfNulls<ModifierNode>(16)).also {
                                            delegates = it
                                        }

                                    if (current != null) {
                                        vector.add(current)

                                        current = null
                                    }
                                    vector.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    // Popping an empty or absent stack ends the delegate walk and leads to the
                    // child search on the next pass.
                    current = NodeHelpers.pop(delegates)
                }
                val focusTarget = found
                // With no target found the result is false. A target that can focus is passed to
                // one helper call. A target that cannot focus is passed to another helper call,
                // together with 7 and the onChildFound callback, and that call's result is
                // returned.
                if (focusTarget == null) {
                    false
                } else if (focusTarget.fetchFocusProperties().canFocus) {
                    com.stericson.RootShell.execution.a_2.B1(focusTarget)
                } else {
                    com.bumptech.glide.d_2.g0(focusTarget, 7, onChildFound)
                }
            }
            // The predicate's result is returned as it is; a non-Boolean result makes the cast
            // throw.
            3 -> (target as GestureNode).predicate.invoke() as Boolean
            4 -> {
                val logic = (target as ScrollingNode).logic
                // Returns true while the scrollable state is scrolling or a fling is marked
                // active. Otherwise the result is the overscroll's progress, or false when there
                // is no overscroll.
                if (!logic.scrollableState.isScrollInProgress() && !(logic.flinging.value as Boolean)) {
                    val overscroll = logic.overscroll
                    if (overscroll != null) overscroll.isInProgress() else false
                } else {
                    true
                }
            }
            8 -> {
                val node = target as AnnotatedTextNode
                // Clearing the substitution and then invalidating semantics, measurement and draw
                // makes the node refresh everything the substitution affected. This kind always
                // returns true.
                node.substitution.value = null
                NodeHelpers.invalidateSemantics(node)
                NodeHelpers.invalidateMeasurement(node)
                NodeHelpers.invalidateDraw(node)
                true
            }
            9 -> {
                val node = target as PlainTextNode
                // Same steps as the annotated text kind, here on the plain text node; it also
                // always returns true.
                node.substitution.value = null
                NodeHelpers.invalidateSemantics(node)
                NodeHelpers.invalidateMeasurement(node)
                NodeHelpers.invalidateDraw(node)
                true
            }
            else -> {
                val popup = target as PopupHostView
                // True only when the popup's parent coordinates and its content size are both
                // known.
                PopupHostView.parentCoordinatesOf(popup) != null && popup.popupContentSize != null
            }
        }
    }

    /**
     * Runs the side-effect kinds that invoke sends here and discards their results.
     */
    fun invokeAsUnit() {
        val target = captured
        when (kind) {
            2 -> {
                val node = target as VisibleBoundsNode
                val queue = node.requestQueue
                // Resumes the pending requests whose bounds are already fully visible.
                while (queue.requests.isNotEmpty()) {
                    val vector = queue.requests
                    if (vector.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val lastIndex = vector.size - 1
                    // Requests are read from the end of the vector, so the request added last is
                    // checked first.
                    val bounds = (vector.content[lastIndex] as BoundsRequest).currentBounds.invoke() as Bounds?
                    if (if (bounds == null) false else !node.isMaxVisible(bounds, node.viewportSize)) {
                        break
                    }
                    (vector.removeAt(vector.size - 1) as BoundsRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Tracking of the focused child stops once its bounds fit fully in the viewport.
                if (node.trackingFocusedChild) {
                    val focusedBounds = node.focusedChildBounds()
                    if (focusedBounds != null && node.isMaxVisible(focusedBounds, node.viewportSize)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The animation state gets the scroll delta computed after the satisfied requests
                // have been removed.
                node.animationState.value = VisibleBoundsNode.scrollDeltaOf(node)
            }
            5 -> {
                // The value of the observed local is read through the node and not kept; invoke
                // returns Unit for this kind.
                NodeHelpers.currentValueOf(target as LocalObserverNode, SharedLocals.observedLocal)
            }
            10 -> {
                val node = target as ToggleNode
                // Reads the current flag and stores its negation, so each call flips it once.
                val toggled = !(node.flag.value as Boolean)

                node.flag.value = toggled
            }
            11 -> {
                // The whole pass repeats for as long as drainChanges reports that more changes
                // were taken in.
                do {
                    val observer = target as StateObserver
                    // Holding the scope maps' lock keeps this pass and other users of the maps
                    // from running at the same time.
                    synchronized(observer.scopeMaps) {
                        // A call that arrives while notifications are being sent skips the pass.
                        // The finally block resets the flag even if a callback throws.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val count = scopeMaps.size
                                if (count > 0) {
                                    val content = scopeMaps.content
                                    var index = 0
                                    do {
                                        val scopes = content[index] as ObservedScopes
                                        val invalidated = scopes.invalidated
                                        // Each invalidated value is passed to the scope's
                                        // onChanged callback, and the set is cleared afterwards,
                                        // so each value is sent once per pass.
                                        val values = invalidated.values
                                        val size = invalidated.size
                                        for (valueIndex in 0 until size) {
                                            val value = values[valueIndex]
                                            scopes.onChanged.invoke(value as Any)
                                        }
                                        invalidated.clear()
                                    } while (++index < count)
                                }
                            } finally {
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (StateObserver.drainChanges(target as StateObserver))
            }
            12 -> {
                val manager = target as FocusInvalidationManager
                // Collects the focus targets in each invalidated properties node and its children.
                for (propertiesNode in manager.propertiesNodes as MutableSet<FocusPropertiesNode>) {
                    // A node's own chain, meaning the node and its delegates, is walked first, and
                    // its children after that.
                    val owner = propertiesNode as ModifierNode
                    val self = owner.node
                    var current: ModifierNode? = self
                    // Detached properties nodes are skipped, but they are still removed when the
                    // set is cleared after the loop.
                    if (self.isAttached) {
                        var delegates: GrowableVector<ModifierNode>? = null
                        while (current != null) {
                            if (current is FocusTarget) {
                                (manager.targetNodes as MutableSet<FocusTarget>).add(current)
                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            val vector = delegates
                                                ?: GrowableVector(arrayOfNulls<ModifierNode>(16)).also {
                                                    delegates = it
                                                }

                                            if (current != null) {
                                                vector.add(current)

                                                current = null
                                            }
                                            vector.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeHelpers.pop(delegates)
                        }
                        // The child walk follows the same stack rules as the search in
                        // invokeAsBoolean. It records every target it meets instead of stopping at
                        // the first one.
                        val root = owner.node
                        if (!root.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node".toString())
                        }
                        val branches = GrowableVector(arrayOfNulls<ModifierNode>(16))
                        val child = root.child
                        if (child == null) {
                            NodeHelpers.addLayoutNodeChildren(branches, root)
                        } else {
                            branches.add(child)
                        }
                        while (branches.isNotEmpty()) {
                            val popped = branches.removeAt(branches.size - 1) as ModifierNode
                            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                                NodeHelpers.addLayoutNodeChildren(branches, popped)
                                continue
                            }
                            var node: ModifierNode? = popped
                            while (node != null) {
                                if ((node.kindSet and 0x400) != 0) {
                                    var nested: GrowableVector<ModifierNode>? = null
                                    while (node != null) {
                                        if (node is FocusTarget) {
                                            (manager.targetNodes as MutableSet<FocusTarget>).add(node)
                                        } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                            var delegate = node.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        node = delegate
                                                    } else {
                                                        val vector = nested
                                                            ?: GrowableVector(arrayOfNulls<ModifierNode>(16)).also {
                                                                nested = it
                                                            }

                                                        if (node != null) {
                                                            vector.add(node)

                                                            node = null
                                                        }
                                                        vector.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        node = NodeHelpers.pop(nested)
                                    }
                                    break
                                }
                                node = node.child
                            }
                        }
                    }
                }
                (manager.propertiesNodes as MutableSet<*>).clear()
                // Holds the invalidated targets found under event nodes. The target pass below
                // uses it to decide which targets must be notified even if their state did not
                // change.
                val invalidatedTargets = LinkedHashSet<FocusTarget>()
                // Sends a focus event to each event node whose focus targets were not invalidated themselves.
                for (eventNode in manager.eventNodes as MutableSet<FocusEventNode>) {
                    val owner = eventNode as ModifierNode
                    val self = owner.node
                    var current: ModifierNode? = self
                    // An event node with no usable target receives Inactive, and a detached event
                    // node receives Inactive straight away.
                    var state = FocusStateValue.Inactive
                    if (!self.isAttached) {
                        eventNode.onFocusEvent(state)
                    } else {
                        // aggregated becomes true once a second target is found. requiresUpdate
                        // becomes false once any found target is itself in the target set, leaving
                        // that event to the target pass.
                        var aggregated = false
                        var requiresUpdate = true
                        var focusTarget: FocusTarget? = null
                        var delegates: GrowableVector<ModifierNode>? = null
                        while (current != null) {
                            if (current is FocusTarget) {
                                if (focusTarget != null) {
                                    aggregated = true
                                }
                                if ((manager.targetNodes as MutableSet<FocusTarget>).contains(current)) {
                                    invalidatedTargets.add(current)
                                    requiresUpdate = false
                                }
                                focusTarget = current
                                // After a target in the node's own chain, the walk moves to the
                                // next stacked delegate rather than looking into the target's
                                // delegates.
                                current = NodeHelpers.pop(delegates)
                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            val vector = delegates
                                                ?: GrowableVector(arrayOfNulls<ModifierNode>(16)).also {
                                                    delegates = it
                                                }

                                            if (current != null) {
                                                vector.add(current)

                                                current = null
                                            }
                                            vector.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // Unlike the other walks, zero or several matching delegates both
                                // lead to a pop here, within the same if statement.
                                if (count != 1) {
                                    current = NodeHelpers.pop(delegates)
                                }
                            } else {
                                current = NodeHelpers.pop(delegates)
                            }
                        }
                        val root = owner.node
                        if (!root.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node".toString())
                        }
                        val branches = GrowableVector(arrayOfNulls<ModifierNode>(16))
                        val child = root.child
                        if (child == null) {
                            NodeHelpers.addLayoutNodeChildren(branches, root)
                        } else {
                            branches.add(child)
                        }
                        while (branches.isNotEmpty()) {
                            val popped = branches.removeAt(branches.size - 1) as ModifierNode
                            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                                NodeHelpers.addLayoutNodeChildren(branches, popped)
                                continue
                            }
                            var node: ModifierNode? = popped
                            while (node != null) {
                                if ((node.kindSet and 0x400) != 0) {
                                    var nested: GrowableVector<ModifierNode>? = null
                                    while (node != null) {
                                        if (node is FocusTarget) {
                                            if (focusTarget != null) {
                                                aggregated = true
                                            }
                                            if ((manager.targetNodes as MutableSet<FocusTarget>).contains(node)) {
                                                invalidatedTargets.add(node)
                                                requiresUpdate = false
                                            }
                                            focusTarget = node
                                        } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                            var delegate = node.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        node = delegate
                                                    } else {
                                                        val vector = nested
                                                            ?: GrowableVector(arrayOfNulls<ModifierNode>(16)).also {
                                                                nested = it
                                                            }

                                                        if (node != null) {
                                                            vector.add(node)

                                                            node = null
                                                        }
                                                        vector.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        node = NodeHelpers.pop(nested)
                                    }
                                    break
                                }
                                node = node.child
                            }
                        }
                        // For example, one target that was not invalidated gives its focus state,
                        // or Inactive if that state is null. Two or more targets give a state
                        // computed from the event node by a helper. No target gives Inactive.
                        if (requiresUpdate) {
                            if (aggregated) {
                                state = com.bumptech.glide.c_2.l(eventNode)
                            } else if (focusTarget != null) {
                                val targetState = focusTarget.focusState()
                                if (targetState != null) {
                                    state = targetState
                                }
                            }
                            eventNode.onFocusEvent(state)
                        }
                    }
                }
                (manager.eventNodes as MutableSet<*>).clear()
                // Each attached invalidated target recomputes its focus state. It is passed on
                // only when the state changed, or when an event node left its update to this
                // target.
                for (targetNode in manager.targetNodes as MutableSet<FocusTarget>) {
                    if (targetNode.isAttached) {
                        val previous = targetNode.focusState()
                        targetNode.invalidateFocus()
                        if (previous == targetNode.focusState() && !invalidatedTargets.contains(targetNode)) {
                            continue
                        }
                        com.bumptech.glide.c_2.v(targetNode)
                    }
                }
                (manager.targetNodes as MutableSet<*>).clear()
                // Clearing the local set here leaves nothing from this pass behind for the next
                // one.
                invalidatedTargets.clear()
                // Each set was cleared right after its own pass. A node added to a set during a
                // later pass therefore remains in it, and these checks then throw.
                if (!(manager.propertiesNodes as Set<*>).isEmpty()) {
                    throw IllegalStateException("Unprocessed FocusProperties nodes".toString())
                }
                if (!(manager.eventNodes as Set<*>).isEmpty()) {
                    throw IllegalStateException("Unprocessed FocusEvent nodes".toString())
                }
                if (!(manager.targetNodes as Set<*>).isEmpty()) {
                    throw IllegalStateException("Unprocessed FocusTarget nodes".toString())
                }
            }
            13 -> {
                (target as FocusTarget).fetchFocusProperties()
            }
            14 -> {
                val tracker = target as DrawTracker

                // The counter moves only when lastCount has caught up with it. For example,
                // lastCount 3 and counter 3 give 4, but a second call before lastCount reaches 4
                // changes nothing.
                if (tracker.lastCount == tracker.counter.intValue) {
                    val next = tracker.counter.intValue + 1
                    tracker.counter.intValue = next
                }
            }
            17 -> {
                val manager = target as LocalManager
                // The invalidated flag is reset before the lists are processed.
                manager.invalidated = false

                // A set collects the consumers, so one reached through several keys is updated
                // only once.
                val toUpdate = HashSet<CompatNode>()

                val layoutNodes = manager.layoutNodes
                val layoutNodeCount = layoutNodes.size
                val layoutNodeKeys = manager.layoutNodeKeys
                if (layoutNodeCount > 0) {
                    val content = layoutNodes.content
                    var index = 0
                    do {
                        val layoutNode = content[index] as androidx.compose.ui.node.a_2
                        // Keys are stored in a vector parallel to the nodes, so a node and its key
                        // share the same index. For layout nodes, the search starts from the head
                        // of the node chain.
                        val key = layoutNodeKeys.content[index] as LocalKey
                        val head = layoutNode.F.head
                        // Detached entries are skipped, but both lists are still cleared, so those
                        // entries are dropped.
                        if (head.isAttached) {
                            LocalManager.invalidateConsumers(head, key, toUpdate)
                        }
                    } while (++index < layoutNodeCount)
                }
                layoutNodes.clear()
                layoutNodeKeys.clear()

                val compatNodes = manager.compatNodes
                val compatNodeCount = compatNodes.size
                val compatNodeKeys = manager.compatNodeKeys
                if (compatNodeCount > 0) {
                    val content = compatNodes.content
                    var index = 0
                    do {
                        val node: ModifierNode = content[index] as CompatNode
                        val key = compatNodeKeys.content[index] as LocalKey
                        if (node.isAttached) {
                            LocalManager.invalidateConsumers(node, key, toUpdate)
                        }
                    } while (++index < compatNodeCount)
                }
                compatNodes.clear()
                compatNodeKeys.clear()

                // Consumers are updated only after both lists have been processed.
                for (node in toUpdate) {
                    node.updateConsumer()
                }
            }
            18 -> {
                val layoutDelegate = (target as androidx.compose.ui.node.a_2).G

                // Parent data is marked dirty on the measure delegate and, when it exists, on the
                // lookahead delegate too.
                layoutDelegate.measureDelegate.parentDataDirty = true

                val lookahead = layoutDelegate.lookaheadDelegate
                if (lookahead != null) {
                    lookahead.parentDataDirty = true
                }
            }
            19 -> {
                // Only the wrapping coordinator's layer is invalidated. Nothing happens when no
                // coordinator wraps this one.
                val parent = (target as Coordinator).wrappedBy
                if (parent != null) {
                    parent.invalidateLayer()
                }
            }
            20 -> {
                (target as Function1<Any?, Any?>).invoke(Coordinator.sharedScope)
            }
            else -> {
                // This branch only casts the captured object; nothing runs on it.
                target as CapturedTask
            }
        }
    }
}
