package vi

// Stand-in for DivKit's Div tree, as the path lookups in app.util2.AppUtils walk it: nodes that hold
// children (a screen's pages, a sheet's entries, a group's, tab's, dialog's or list's children) and
// leaf nodes.
sealed class RouteNode {
    class Page(val child: RouteNode?)
    class Entry(val node: RouteNode)
    class ScreenBody(val route: String?, val name: String?, val pages: List<Page>)
    class SheetBody(val entries: List<Entry>)
    class Children(val children: List<RouteNode>)
    class Items(val items: List<RouteNode>)

    class ScreenNode(val body: ScreenBody) : RouteNode()
    class SheetNode(val body: SheetBody) : RouteNode()
    class GroupNode(val body: Children) : RouteNode()
    class TabNode(val body: Children) : RouteNode()
    class DialogNode(val body: Items) : RouteNode()
    class ListNode(val body: Children) : RouteNode()
    class ActionNode : RouteNode()
    class TextNode : RouteNode()
    class ImageNode : RouteNode()
    class LinkNode : RouteNode()
    class ButtonNode : RouteNode()
    class InputNode : RouteNode()
    class SwitchNode : RouteNode()
    class SpacerNode : RouteNode()
    class DividerNode : RouteNode()
    class EmptyNode : RouteNode()
}
