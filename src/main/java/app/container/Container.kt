package app.container

/**
 * What app.viewmodel.ConstantProvider builds for its case 16: a container around an empty content.
 * Nothing in the app reads either; they carry no state.
 */
class ContainerContent

class Container(val content: ContainerContent)
