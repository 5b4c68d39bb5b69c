package repository

/** What the community members screen loads from: a community's members. */
interface IRepositoryHolder {
    val community: CommunityMembersRepository
}
