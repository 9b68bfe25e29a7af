// Stands in for a maps SDK's rendered object (maps are not served); seen only as a holder's constructor argument.
package app.render

interface Object3D
